/*
 * Keeps the open or closed state in one flag so window controllers can run without a real toolkit:
 * openWindow and closeWindow only set it, and isWindowOpened reads it back.
 */
package obritix.javautils.mvc.utils.window.mock;

import obritix.javautils.mvc.core.ui.UiLibrary;
import obritix.javautils.mvc.utils.window.common.IWindowUi;

/**
 * The mock of a window.
 *
 *
 */
public abstract class MockWindow implements IWindowUi {
  private boolean isVisible;

  /**
   * Default constructor.
   */
  public MockWindow() {
    isVisible = false;
  }

  @Override
  public UiLibrary getUiLibrary() {
    return null;
  }

  @Override
  public void closeWindow() {
    isVisible = false;
  }

  @Override
  public void openWindow() {
    isVisible = true;
  }

  @Override
  public boolean isWindowOpened() {
    return isVisible;
  }
}
