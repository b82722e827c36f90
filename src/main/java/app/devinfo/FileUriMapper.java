package app.devinfo;

import android.net.Uri;
import android.os.Build;

import androidx.core.content.FileProvider;

import app.util.AppMetaData;

import io.reactivex.functions.Function;

import java.io.File;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

/**
 * Maps a file id to a pair of that id and a URI string for the file.
 */
public final class FileUriMapper<T, R> implements Function<T, R> {
   public final JsBigFileManagerImpl.FileTask outer;
   public final File $file;

   @Override
   public Object apply(Object value) {
      String fileId = (String) value;
      Intrinsics.checkParameterIsNotNull(fileId, "fileId");
      Pair pair;
      if (Build.VERSION.SDK_INT >= 24) {
         // From API 24 on, file URIs are handed out through the FileProvider
         String uri = FileProvider.getUriForFile(this.outer.manager.getContext(),
               AppMetaData.INSTANCE.readMetaData(this.outer.manager.getContext(), "com.qihoo.miaojie.file.content.provider.authority", ""), this.$file)
               .toString();
         pair = new Pair<>(fileId, uri);
      } else {
         String uri = Uri.fromFile(this.$file).toString();
         pair = new Pair<>(fileId, uri);
      }
      return pair;
   }

   public FileUriMapper(JsBigFileManagerImpl.FileTask outer, File file) {
      this.outer = outer;
      this.$file = file;
   }
}
