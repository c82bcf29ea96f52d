package obritix.javautils.mvc.samples.simplest.fx;

import javafx.application.Application;
import javafx.stage.Stage;

import obritix.javautils.mvc.core.controller.ControllerFactory;
import obritix.javautils.mvc.core.controller.ControllerManager;
import obritix.javautils.mvc.samples.simplest.fx.window.SimplestFxWindowController;

/**
 * Main class to initialize the Simplest Fx application.
 */
public class SimplestFxApp extends Application {

  /**
   * JavaFX calls this after launch.
   */
  @Override
  public void start(Stage primaryStage) {
    // disabling mock to use the real UI components
    ControllerManager manager = ControllerManager.getInstance();
    // Must come before createRootController, since controllers pick their UI by this flag while
    // being built.
    manager.setMockEnabled(false);

    ControllerFactory fact = ControllerFactory.getInstance();
    // The root has no parent and owns the whole controller tree.
    SimplestFxWindowController ctrl =
        fact.createRootController(SimplestFxWindowController.class);
    // triggers the main controller start (root of the controllers tree)
    ctrl.start();
  }

  public static void main(String[] args) {
    // Blocks until the JavaFX application exits.
    Application.launch(args);
  }
}
