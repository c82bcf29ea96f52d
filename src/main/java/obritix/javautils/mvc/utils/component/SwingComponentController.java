package obritix.javautils.mvc.utils.component;

import obritix.javautils.mvc.core.controller.SwingController;
import obritix.javautils.mvc.core.ui.IUi;

/**
 * Base component controller class for Swing components.
 *
 * @param <U> the component's UI implementation.
 */
public abstract class SwingComponentController<U extends IUi>
    extends
      SwingController<U> {

  /**
   * Gives the free and build hooks empty defaults, so subclasses override only the ones they need.
   */
  protected SwingComponentController() {
    super();
  }

  @Override
  protected void beforeFree() {
    // default does nothing.
  }

  @Override
  protected void afterFree() {
    // default does nothing.
  }

  /**
   * Receives the freshly built UI. By default nothing more is done with it.
   */
  @Override
  protected void afterBuildComponent(U ui) {
    // default does nothing.
  }
}
