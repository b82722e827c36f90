package app.devinfo;

import io.reactivex.functions.Function;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.Charset;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;

/**
 * Writes the content as UTF-8 to the given file path and returns the file.
 */
public final class StringFileWriter<T, R> implements Function<T, R> {
   public final String $content;

   /**
    * Any failure, including a checked IOException, is rethrown unchanged, so the Rx chain receives
    * it as an error.
    */
   @Override
   public Object apply(Object value) {
      try {
         String filePath = (String) value;
         Intrinsics.checkParameterIsNotNull(filePath, "filePath");
         String content = this.$content;
         Charset charset = Charsets.UTF_8;
         Intrinsics.checkParameterIsNotNull(content, "data");
         Intrinsics.checkParameterIsNotNull(charset, "charset");
         byte[] bytes = content.getBytes(charset);
         Intrinsics.checkExpressionValueIsNotNull(bytes, "(this as java.lang.String).getBytes(charset)");
         File file = new File(filePath);
         // Nothing is written unless its folder exists or can be made. Either way a new File for the same
         // path is returned.
         if (file.getParentFile().isDirectory() || file.getParentFile().mkdirs()) {
            if (file.exists()) {
               file.delete();
            }
            FileOutputStream stream = new FileOutputStream(file);
            try {
               stream.write(bytes);
            } finally {
               stream.close();
            }
         }
         return new File(filePath);
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   public StringFileWriter(String content) {
      this.$content = content;
   }

   // Rethrows checked exceptions without declaring them
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
