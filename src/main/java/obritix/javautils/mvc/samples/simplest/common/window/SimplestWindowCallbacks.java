package obritix.javautils.mvc.samples.simplest.common.window;

import obritix.javautils.mvc.utils.window.common.IWindowUi;
import obritix.javautils.mvc.utils.window.common.WindowCallbacks;

/**
 * The Window Callbacks for the Simplest Window.
 */
public class SimplestWindowCallbacks extends WindowCallbacks<IWindowUi> {

  /**
   * A close request closes the window and then ends the JVM with status 0.
   */
  public SimplestWindowCallbacks() {
    // redefining the handler
    // this exemplifies a complete close (destruction).
    setRequestCloseCallback((ui, userData) -> {
      ui.closeWindow();
      // Runs after closeWindow, so the window's own close happens before the process stops.
      System.exit(0);
    });
  }
}
