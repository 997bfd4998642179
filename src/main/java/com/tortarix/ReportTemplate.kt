/*
 * Builds an HTML page that shows every entry under a screenshots directory as a path heading plus
 * a file-URL image.
 */
package com.tortarix

import java.io.File

class ReportTemplate {

  fun template(screenshotsDir: File): String {
    val screenshots = screenshotsDir.walkTopDown()
        .drop(1)
        .map {
          """<h3>${it.path}</h3><img src="file://${it.absolutePath}"/>"""
        }
        .joinToString("\n")

    return """<html>
    <head>
        <META http-equiv="Content-Type" content="text/html; charset=UTF-8">
    </head>
    <body>$screenshots    </body>
</html>"""
  }
}
