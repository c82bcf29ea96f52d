package obritix.javautils.mvc.core.ui;

/**
 * A interface for the library (Swing or Fx) where the UI is implemented.
 */
public interface IUiLibrary {

  /**
   * Helper method so that we can run code that will manipulate the UI thread. If the code is
   * already running on the same thread, then it will execute immediately.
   *
   * @param runnable the code we want to run on the UI thread
   */
  void runWithProtection(Runnable runnable);

  /**
   * Method to run the given runnable in the same thread that controls the UI widgets. The runnable
   * is not executed right away, but in a near future.
   *
   * @param runnable the code we want to run on the UI thread
   */
  void runLater(Runnable runnable);
}
