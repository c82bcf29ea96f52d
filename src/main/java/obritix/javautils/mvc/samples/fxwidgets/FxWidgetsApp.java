/*
 * Launches a JavaFX sample: once the toolkit calls start, it creates the root window controller
 * through the controller factory and hands it an optional stylesheet path from the first raw
 * launch argument before starting it.
 */
package obritix.javautils.mvc.samples.fxwidgets;

import java.util.List;

import javafx.application.Application;
import javafx.stage.Stage;

import obritix.javautils.mvc.core.controller.ControllerFactory;
import obritix.javautils.mvc.core.controller.ControllerManager;

public class FxWidgetsApp extends Application {
  @Override
  public void start(Stage primaryStage) {
    ControllerManager.getInstance();
    ControllerFactory fact = ControllerFactory.getInstance();

    FxWidgetsStageController ctrl =
      fact.createRootController(FxWidgetsStageController.class);

    List<String> params = getParameters().getRaw();
    // Only the first argument is read as the CSS path; any further arguments are ignored.
    if (params.size() != 0) {
      String cssPath = params.get(0);
      ctrl.setCssPath(cssPath);
    }

    ctrl.start();
  }

  public static void main(String[] args) {
    launch(args);
  }
}
