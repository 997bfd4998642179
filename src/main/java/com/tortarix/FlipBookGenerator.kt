/*
 * Command-line entry point. It takes an image folder path and an output path, renders the folder
 * into HTML with ReportTemplate, writes that HTML to the output file and prints a file URL to it.
 */
package com.tortarix

import java.io.File
import kotlin.jvm.JvmStatic

/**
 * For the given directory of images creates a flip-book report file.
 */
class FlipBookGenerator {
  companion object {
    @JvmStatic
    fun main(args: Array<String>) {
      // Expects the folder as the first argument and the output file as the second; with fewer
      // arguments the array access throws ArrayIndexOutOfBoundsException.
      val out: File = createReport(args[0], args[1])
      println("Click here to view test flipbook: file://" + out.absolutePath)
    }

    private fun createReport(portraitsPath: String, outFilePath: String): File {
      val folder = File(portraitsPath)
      val html = ReportTemplate().template(folder)
      val file = File(outFilePath)
      // writeText replaces any existing content of the file.
      file.writeText(html)
      return file
    }
  }
}
