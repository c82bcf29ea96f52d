package obritix.javautils.mvc.utils.window.fx;

import obritix.javautils.mvc.core.controller.FxController;
import obritix.javautils.mvc.utils.window.common.IWindowUi;

/**
 * The JavaFX window controller.
 *
 * @param <U> the window interface type
 */
public abstract class FxWindowController<U extends IWindowUi>
  extends FxController<U> {
  /**
   * Default constructor.
   */
  protected FxWindowController() {
    super();
  }

  @Override
  protected void beforeFree() {
    // Closes only when the component was built, so freeing an unbuilt controller leaves the window
    // untouched.
    if (isComponentInstancied()) {
      getUi().closeWindow();
    }
  }

  @Override
  protected void afterFree() {
    // Empty
  }

  @Override
  protected void afterBuildComponent(U componentUi) {
    // Empty
  }

  /**
   * Starts the controller and opens the window.
   */
  public final void start() {
    U ui = getUi();
    // beforeStart runs before openWindow, so setup is done before getWindowContent is called and
    // the window shows.
    beforeStart(ui);
    ui.openWindow();
  }

  /**
   * Method called before open the window.
   *
   * @param ui The UI.
   */
  protected abstract void beforeStart(U ui);
}
