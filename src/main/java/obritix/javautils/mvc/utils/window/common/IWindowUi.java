package obritix.javautils.mvc.utils.window.common;

import obritix.javautils.mvc.core.ui.IUi;

/**
 * Interface for windows whose owner is a controller.
 */
public interface IWindowUi extends IUi {
  /**
   * Gets the callbacks used for the window.
   */
  WindowCallbacks getWindowCallbacks();

  /**
   * Closes the window.
   */
  void closeWindow();

  /**
   * Opens the window.
   */
  void openWindow();

  /**
   * Checks if the window is opened.
   *
   * @return true if the window is already opened.
   */
  boolean isWindowOpened();
}
