/*
 * Dagger module that binds DocumentPickerV2Impl as the implementation injected wherever
 * DocumentPickerV2 is requested.
 */
package com.tortarix.file

import dagger.Binds
import dagger.Module

@Module
interface DocumentPickerModule {
    @Binds
    fun bindDocumentPicker(documentPicker: DocumentPickerV2Impl): DocumentPickerV2
}
