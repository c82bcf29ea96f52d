package obritix.javautils.mvc.samples.simplest.swing.window;

import obritix.javautils.mvc.core.ui.IUi;
import obritix.javautils.mvc.samples.simplest.common.text.ISimplestTextUi;
import obritix.javautils.mvc.samples.simplest.common.text.SimplestMockTextComponent;
import obritix.javautils.mvc.samples.simplest.common.window.ISimplestWindowUi;
import obritix.javautils.mvc.samples.simplest.common.window.SimplestMockWindow;
import obritix.javautils.mvc.samples.simplest.swing.text.SimplestSwingTextComponent;
import obritix.javautils.mvc.samples.simplest.swing.text.SimplestSwingTextController;
import obritix.javautils.mvc.utils.window.swing.SwingWindowController;

/**
 * The main controller.
 */
public class SimplestSwingWindowController
    extends
      SwingWindowController<ISimplestWindowUi> {

  public SimplestSwingWindowController() {
    // Creates a descendant to handle the component
    // (this will also trigger the creation of the text ui)
    this.createChild(SimplestSwingTextController.class);
  }


  @Override
  public ISimplestWindowUi buildUi(boolean mockEnabled) {

    // acquiring the text descendant controller
    SimplestSwingTextController textController =
        getDescendant(SimplestSwingTextController.class);

    // component ui construction
    ISimplestTextUi simplestTextUi = textController.getUi();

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
      // swing, use the instance of the ancestry)
      SimplestSwingTextComponent txtCmp =
          IUi.castTo(simplestTextUi, SimplestSwingTextComponent.class);
      // Reuses the ancestry's component, since a new one here would be a second, empty text UI.
      simplestWindowUi = new SimplestSwingWindow(txtCmp);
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
