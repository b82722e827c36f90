package app.launch.ui;

import io.reactivex.functions.Consumer;

import java.io.File;

public final class DeleteFileConsumer<T>
  implements Consumer<Boolean>
{
  public final File file;

  public DeleteFileConsumer(File file)
  {
    this.file = file;
  }
  
  @Override
  public void accept(Boolean it)
  {
    // Runs for every emitted value, true or false.
    file.delete();
  }
}
