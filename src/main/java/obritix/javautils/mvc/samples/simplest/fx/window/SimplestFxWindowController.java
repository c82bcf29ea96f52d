package obritix.javautils.mvc.samples.simplest.fx.window;

import obritix.javautils.mvc.core.ui.IUi;
import obritix.javautils.mvc.samples.simplest.common.text.ISimplestTextUi;
import obritix.javautils.mvc.samples.simplest.common.text.SimplestMockTextComponent;
import obritix.javautils.mvc.samples.simplest.common.window.ISimplestWindowUi;
import obritix.javautils.mvc.samples.simplest.common.window.SimplestMockWindow;
import obritix.javautils.mvc.samples.simplest.fx.text.SimplestFxTextComponent;
import obritix.javautils.mvc.samples.simplest.fx.text.SimplestFxTextController;
import obritix.javautils.mvc.utils.window.fx.FxWindowController;

/**
 * The main controller.
 */
public class SimplestFxWindowController
    extends
      FxWindowController<ISimplestWindowUi> {

  /**
   * Default constructor.
   */
  public SimplestFxWindowController() {
    // Creates a descendant to handle the component
    // (this will also trigger the creation of the text ui)
    createChild(SimplestFxTextController.class);
  }

  /**
   * Expects the text controller created in the constructor to exist already. The window wraps that
   * child's UI, so the text the child set is what the window shows.
   */
  @Override
  public ISimplestWindowUi buildUi(boolean mockEnabled) {

    // acquiring the text descendant controller
    SimplestFxTextController descendant =
        getDescendant(SimplestFxTextController.class);

    // component ui construction
    ISimplestTextUi simplestTextUi = descendant.getUi();

    // window ui construction
    ISimplestWindowUi simplestWindowUi = null;
    // The same flag decided which text UI the child built. Each branch must cast to the matching
    // type, because a mock text UI cannot go in a real window.
    if (mockEnabled) {
      // mock window
      SimplestMockTextComponent txtCmp =
          IUi.castTo(simplestTextUi, SimplestMockTextComponent.class);
      simplestWindowUi = new SimplestMockWindow(txtCmp);
    } else {
      // real ui window (caution to NOT create a second component instance for
      // fx, use the instance of the ancestry)
      SimplestFxTextComponent txtCmp =
          IUi.castTo(simplestTextUi, SimplestFxTextComponent.class);
      // Reuses the ancestry's component, since a new one here would be a second, empty text UI.
      simplestWindowUi = new SimplestFxWindow(txtCmp);
    }
    return simplestWindowUi;
  }

  /**
   * Runs before the window is shown, so title, position and size are in place at first display.
   */
  @Override
  protected void beforeStart(ISimplestWindowUi ui) {
    // adjustments done before the window is shown/displayed/instantiated.
    ui.adjustWindow();
  }
}
