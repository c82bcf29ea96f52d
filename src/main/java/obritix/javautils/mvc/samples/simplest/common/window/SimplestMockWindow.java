/*
 * Stands in for the real window when mock mode is on, holding the mock text component the window
 * controller passes in. It has nothing to adjust and returns null for its UI library.
 */
package obritix.javautils.mvc.samples.simplest.common.window;

import obritix.javautils.mvc.core.ui.UiLibrary;
import obritix.javautils.mvc.samples.simplest.common.text.SimplestMockTextComponent;
import obritix.javautils.mvc.utils.window.common.WindowCallbacks;
import obritix.javautils.mvc.utils.window.mock.MockWindow;

/**
 * A simple Window mock with one component.
 */
public class SimplestMockWindow extends MockWindow implements ISimplestWindowUi {

  /**
   * A close request closes the window and then ends the process with System.exit(0).
   */
  final SimplestWindowCallbacks callbacks = new SimplestWindowCallbacks();

  private SimplestMockTextComponent textComponent;

  public SimplestMockWindow(SimplestMockTextComponent textComponent) {
    this.textComponent = textComponent;
  }

  @Override
  public void adjustWindow() {
    // does nothing
  }

  @Override
  public UiLibrary getUiLibrary() {
    return null;
  }

  @Override
  public WindowCallbacks getWindowCallbacks() {
    return callbacks;
  }
}
