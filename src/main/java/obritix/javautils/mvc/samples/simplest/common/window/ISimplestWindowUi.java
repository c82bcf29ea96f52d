package obritix.javautils.mvc.samples.simplest.common.window;

import obritix.javautils.mvc.utils.window.common.IWindowUi;

/**
 * A simple Window with one component.
 */
public interface ISimplestWindowUi extends IWindowUi {

  /**
   * Called before the window is first shown to set its title, position and size.
   */
  void adjustWindow();
}
