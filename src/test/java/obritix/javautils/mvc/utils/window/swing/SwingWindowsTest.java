/*
 * Runs one shared check on a Swing frame and on a Swing dialog. openWindow shows the window with
 * its content inside. A WINDOW_CLOSING event goes to the request-close callback instead of closing
 * the window. closeWindow then hides it. Each window is built on the Swing thread through onSwing
 * and checked there.
 */
package obritix.javautils.mvc.utils.window.swing;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Window;
import java.awt.event.WindowEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JPanel;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;

import obritix.javautils.mvc.MvcTestSupport;
import obritix.javautils.mvc.utils.window.common.IWindowBuilder;
import obritix.javautils.mvc.utils.window.common.IWindowUi;
import obritix.javautils.mvc.utils.window.common.WindowCallbacks;

class SwingWindowsTest extends MvcTestSupport {

  static class Frame extends SwingFrameWindow<JPanel> {
    final JPanel content = new JPanel();
    final WindowCallbacks<IWindowUi> callbacks = new WindowCallbacks<>();

    @Override
    public JPanel getWindowContent() {
      return content;
    }

    @Override
    public WindowCallbacks getWindowCallbacks() {
      return callbacks;
    }
  }

  static class Dialog extends SwingDialogWindow<JPanel> {
    final JPanel content = new JPanel();
    final WindowCallbacks<IWindowUi> callbacks = new WindowCallbacks<>();

    Dialog() {
      super(null);
    }

    @Override
    public JPanel getWindowContent() {
      return content;
    }

    @Override
    public WindowCallbacks getWindowCallbacks() {
      return callbacks;
    }
  }

  /** Opens, requests a close with each callback, then closes, on the Swing event thread. */
  private static <W extends Window & IWindowUi & IWindowBuilder<JPanel>> void check(W window)
      throws Exception {
    // The generic bound lets one method use Window, IWindowUi and IWindowBuilder calls on either
    // class; the callbacks are fetched before moving to the Swing thread.
    WindowCallbacks<IWindowUi> callbacks = window.getWindowCallbacks();
    onSwing(() -> {
      window.openWindow();
      assertTrue(window.isWindowOpened());
      assertSame(window, SwingUtilities.getWindowAncestor(window.getWindowContent()));

      List<IWindowUi> requests = new ArrayList<>();
      // Closing events with the starting callback, then with none, both leave the window open.
      window.dispatchEvent(new WindowEvent(window, WindowEvent.WINDOW_CLOSING));
      callbacks.setRequestCloseCallback(null);
      window.dispatchEvent(new WindowEvent(window, WindowEvent.WINDOW_CLOSING));
      assertTrue(window.isWindowOpened());
      callbacks.setRequestCloseCallback((ui, data) -> requests.add(ui));
      // A set callback receives the window itself as ui.
      window.dispatchEvent(new WindowEvent(window, WindowEvent.WINDOW_CLOSING));
      assertEquals(List.of(window), requests);
      assertTrue(window.isWindowOpened());

      window.closeWindow();
      assertFalse(window.isWindowOpened());
      // dispose releases the window's native resources once the check is done.
      window.dispose();
      return null;
    });
  }

  @Test
  void frameOpensRequestsCloseAndCloses() throws Exception {
    // onSwing builds the frame on the Swing thread and returns it to the test thread, which passes
    // it to check.
    check(onSwing(Frame::new));
  }

  @Test
  void dialogOpensRequestsCloseAndCloses() throws Exception {
    check(onSwing(Dialog::new));
  }
}
