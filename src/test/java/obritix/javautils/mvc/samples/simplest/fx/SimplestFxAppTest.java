/*
 * Checks the simplest FX sample in two ways. In mock mode the window controller opens a mock
 * window, and its text child shows Hello World!. On the FX thread the app's start shows a real
 * stage titled Hello FX!, whose content is the text component inside the stage's scene.
 */
package obritix.javautils.mvc.samples.simplest.fx;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import obritix.javautils.mvc.MvcTestSupport;
import obritix.javautils.mvc.core.controller.ControllerFactory;
import obritix.javautils.mvc.core.controller.ControllerManager;
import obritix.javautils.mvc.samples.simplest.common.window.SimplestMockWindow;
import obritix.javautils.mvc.samples.simplest.fx.text.SimplestFxTextComponent;
import obritix.javautils.mvc.samples.simplest.fx.text.SimplestFxTextController;
import obritix.javautils.mvc.samples.simplest.fx.window.SimplestFxWindow;
import obritix.javautils.mvc.samples.simplest.fx.window.SimplestFxWindowController;

class SimplestFxAppTest extends MvcTestSupport {

  @Test
  void mockWindowHoldsHelloWorld() {
    ControllerManager.getInstance().setMockEnabled(true);
    SimplestFxWindowController ctrl = ControllerFactory.getInstance()
        .createRootController(SimplestFxWindowController.class);
    ctrl.start();
    // In mock mode getUi gives the mock window, not an FX stage.
    SimplestMockWindow window = (SimplestMockWindow) ctrl.getUi();
    assertTrue(window.isWindowOpened());
    assertEquals("Hello World!",
        ctrl.getDescendant(SimplestFxTextController.class).getUi().getText());
  }

  @Test
  void startShowsTheStage() throws Exception {
    onFx(() -> {
      // start gets null as its stage. The stage checked is the one the window controller built,
      // found through the manager.
      new SimplestFxApp().start(null);
      SimplestFxWindow stage = (SimplestFxWindow) ControllerManager.getInstance()
          .find(SimplestFxWindowController.class).getUi();
      SimplestFxTextComponent text = (SimplestFxTextComponent) stage.getWindowContent();
      assertTrue(stage.isShowing());
      assertEquals("Hello FX!", stage.getTitle());
      // The same scene shows the text component really sits inside this stage.
      assertSame(stage.getScene(), text.getScene());
      assertEquals("Hello World!", text.getText());
      return null;
    });
  }
}
