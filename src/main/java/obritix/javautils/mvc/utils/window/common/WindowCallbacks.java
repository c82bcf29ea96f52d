package obritix.javautils.mvc.utils.window.common;

import obritix.javautils.mvc.core.callbacks.IActionCallback;

/**
 * Class for create all the callbacks for a window.
 *
 */
public class WindowCallbacks<U extends IWindowUi> {
  /**
   * Starts with the empty callback, so the close handlers find a non-null callback before one is
   * set.
   */
  private IActionCallback<U, Void> reqCloseCb = IActionCallback.empty();

  /**
   * Sets the request close callback.
   *
   * @param callback the request close callback to be set
   */
  public void setRequestCloseCallback(
    IActionCallback<U, Void> callback) {
    // A null callback is accepted; the windows' close handlers check for null and then ignore the
    // close button.
    this.reqCloseCb = callback;
  }

  /**
   * Gets the request close callback.
   *
   * @return the request close callback
   */
  public IActionCallback<U, Void> getRequestCloseCallback() {
    return this.reqCloseCb;
  }
}
