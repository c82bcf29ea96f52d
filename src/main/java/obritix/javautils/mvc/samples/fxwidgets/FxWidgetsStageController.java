/*
 * Keeps an optional stylesheet path and builds the widget window from it. setCssPath must run
 * before buildUi to take effect.
 */
package obritix.javautils.mvc.samples.fxwidgets;

import obritix.javautils.mvc.utils.window.fx.FxWindowController;

public class FxWidgetsStageController extends FxWindowController<FxWidgetsStage> {

  private String cssPath;

  public FxWidgetsStageController() {
  }

  public void setCssPath(String cssPath) {
    this.cssPath = cssPath;
  }

  @Override
  public FxWidgetsStage buildUi(boolean mockEnabled) {
    // Mock mode has no UI of its own, so the call fails with an exception.
    if (mockEnabled) {
      throw new RuntimeException("No mock provided!");
    }
    return new FxWidgetsStage(cssPath);
  }

  @Override
  protected void beforeStart(FxWidgetsStage ui) {
  }

}
