/*
 * Checks the simplest Swing sample. In mock mode the window controller opens a mock window, and
 * its text child holds Hello World!. main shows a real frame titled Hello Swing!, at fixed bounds,
 * with the text component as its content.
 */
package obritix.javautils.mvc.samples.simplest.swing;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Rectangle;

import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;

import obritix.javautils.mvc.MvcTestSupport;
import obritix.javautils.mvc.core.controller.ControllerFactory;
import obritix.javautils.mvc.core.controller.ControllerManager;
import obritix.javautils.mvc.samples.simplest.common.window.SimplestMockWindow;
import obritix.javautils.mvc.samples.simplest.swing.text.SimplestSwingTextComponent;
import obritix.javautils.mvc.samples.simplest.swing.text.SimplestSwingTextController;
import obritix.javautils.mvc.samples.simplest.swing.window.SimplestSwingWindow;
import obritix.javautils.mvc.samples.simplest.swing.window.SimplestSwingWindowController;

class SimplestSwingAppTest extends MvcTestSupport {

  @Test
  void mockWindowHoldsHelloWorld() {
    ControllerManager.getInstance().setMockEnabled(true);
    SimplestSwingWindowController ctrl = ControllerFactory.getInstance()
        .createRootController(SimplestSwingWindowController.class);
    ctrl.start();
    // In mock mode getUi gives the mock window, not a Swing frame.
    SimplestMockWindow window = (SimplestMockWindow) ctrl.getUi();
    assertTrue(window.isWindowOpened());
    assertEquals("Hello World!",
        ctrl.getDescendant(SimplestSwingTextController.class).getUi().getText());
  }

  @Test
  void mainShowsTheFrame() throws Exception {
    // main runs on the test thread, and the frame is found through the manager. Its state is then
    // read through onSwing, whose task queues behind any Swing work already pending.
    SimplestSwingApp.main(new String[0]);
    SimplestSwingWindow frame = (SimplestSwingWindow) ControllerManager.getInstance()
        .find(SimplestSwingWindowController.class).getUi();
    onSwing(() -> {
      assertTrue(frame.isShowing());
      assertEquals("Hello Swing!", frame.getTitle());
      // Bounds are x 500, y 500, width 400 and height 300.
      assertEquals(new Rectangle(500, 500, 400, 300), frame.getBounds());
      // The content's window ancestor is this frame, so the content was placed in it.
      assertSame(frame, SwingUtilities.getWindowAncestor(frame.getWindowContent()));
      assertEquals("Hello World!",
          ((SimplestSwingTextComponent) frame.getWindowContent()).getText());
      return null;
    });
  }
}
