package obritix.javautils.mvc.utils.component;

import obritix.javautils.mvc.core.controller.FxController;
import obritix.javautils.mvc.core.ui.IUi;

/**
 * Base component controller class for JavaFX components.
 *
 * @param <U> the component's UI implementation.
 */
public abstract class FxComponentController<U extends IUi>
    extends
      FxController<U> {

  /**
   * Gives the free and build hooks empty defaults, so subclasses override only the ones they need.
   */
  protected FxComponentController() {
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
