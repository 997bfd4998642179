package com.tortarix.admin

import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * Job 68 (internal tools row): the app's Admin is NoAdmin, whose internal-tools entry does nothing
 * and whose impersonation flag changes only by assignment.
 */
class AdminModuleTest {

  @Test
  fun theAppsAdminIsTheNoOpAdmin() {
    val admin = AdminModule.provideAdmin()
    assertSame(NoAdmin, admin)

    admin.goToInternalToolsScreen()
    admin.clear()
    assertFalse(admin.isImpersonating)
    admin.isImpersonating = true
    NoAdmin.setIsImpersonating()
    admin.clear()
    assertTrue(admin.isImpersonating)
    admin.isImpersonating = false
  }
}
