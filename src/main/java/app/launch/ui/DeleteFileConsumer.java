package app.launch.ui;

import io.reactivex.functions.Action;

import java.io.File;

public final class DeleteFileConsumer
  implements Action
{
  public final File file;

  public DeleteFileConsumer(File file)
  {
    this.file = file;
  }
  
  @Override
  public void run()
  {
    // Runs once the unzip has completed or failed.
    file.delete();
  }
}
