package obritix.javautils.mvc.samples.simplest.swing;

import obritix.javautils.mvc.core.controller.ControllerFactory;
import obritix.javautils.mvc.core.controller.ControllerManager;
import obritix.javautils.mvc.samples.simplest.swing.window.SimplestSwingWindowController;

/**
 * Main class to initialize the Simplest Swing application.
 */
public class SimplestSwingApp {

  /**
   * Builds the controller tree and starts the root from the main thread.
   */
  public static void main(String[] args) {

    // disabling mock to use the real UI components
    ControllerManager manager = ControllerManager.getInstance();
    // Must come before createRootController, since controllers pick their UI by this flag while
    // being built.
    manager.setMockEnabled(false);

    ControllerFactory fact = ControllerFactory.getInstance();
    // The root has no parent and owns the whole controller tree.
    SimplestSwingWindowController ctrl =
        fact.createRootController(SimplestSwingWindowController.class);

    // triggers the main controller start (root of the controllers tree)
    ctrl.start();
  }
}
