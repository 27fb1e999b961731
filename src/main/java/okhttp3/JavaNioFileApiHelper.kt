/*
 * Wraps a few java.nio.file and java.io calls in static methods, giving callers File conversions
 * and ready-built unchecked or missing-file exceptions.
 */
package okhttp3

import java.io.File
import java.io.IOException
import java.io.UncheckedIOException
import java.nio.file.NoSuchFileException
import java.nio.file.Path

/**
 * Helper methods for using Java NIO in OkHttp's API.
 */
object JavaNioFileApiHelper {

  @JvmStatic
  fun pathToFile(path: Path): File {
    // Throws UnsupportedOperationException when the path belongs to a file system other than the
    // default one, such as a zip file system.
    return path.toFile()
  }

  @JvmStatic
  fun createUncheckedIOException(exception: IOException): UncheckedIOException {
    return UncheckedIOException(exception)
  }

  @JvmStatic
  fun createUncheckedIOExceptionWithMessage(
    message: String,
    exception: IOException
  ): UncheckedIOException {
    return UncheckedIOException(message, exception)
  }

  @JvmStatic
  fun createNoSuchFileException(name: String): NoSuchFileException {
    return NoSuchFileException(name)
  }

  @JvmStatic
  fun noOp() {}
}
