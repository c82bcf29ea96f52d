/*
 * Shows content built by a subclass inside a Swing dialog owned by a parent window. The
 * constructor wraps a BorderLayout panel and wires close handling. openWindow asks
 * getWindowContent for the content, puts it in the panel's center and makes the dialog visible,
 * while closeWindow hides it. A click on the title-bar close button does not hide the dialog
 * itself; it is passed to the request close callback from getWindowCallbacks.
 */
package obritix.javautils.mvc.utils.window.swing;

import java.awt.BorderLayout;
import java.awt.Window;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.WindowConstants;

import obritix.javautils.mvc.core.ui.UiLibrary;
import obritix.javautils.mvc.utils.window.common.IWindowBuilder;
import obritix.javautils.mvc.utils.window.common.IWindowUi;

/**
 * The Swing dialog window.
 *
 *
 * @param <C> The dialog content type
 */
@SuppressWarnings("unused")
public abstract class SwingDialogWindow<C extends JComponent>
  extends JDialog implements IWindowUi, IWindowBuilder<C> {
  private final JPanel internalPanel;

  /**
   * Default constructor.
   *
   * @param parent the parent window
   */
  protected SwingDialogWindow(Window parent) {
    super(parent);
    internalPanel = new JPanel();
    internalPanel.setLayout(new BorderLayout());
    add(internalPanel);
    registerCloseEvents();
  }

  /**
   * Registers the close button and event.
   */
  protected final void registerCloseEvents() {
    // DO_NOTHING_ON_CLOSE stops Swing from hiding or disposing the dialog by itself, so it stays
    // visible until something, such as the request close callback, hides it.
    this.setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);
    this.addWindowListener(new WindowAdapter() {
      @Override
      public void windowClosing(WindowEvent e) {
        // Both checks guard against a subclass returning no callbacks or no close callback; in
        // either case the close click has no effect.
        if (getWindowCallbacks() != null
          && getWindowCallbacks().getRequestCloseCallback() != null) {
          getWindowCallbacks().getRequestCloseCallback()
            .action(SwingDialogWindow.this, null);
        }
      }
    });
  }

  @Override
  public final UiLibrary getUiLibrary() {
    return UiLibrary.SWING;
  }

  @Override
  public void closeWindow() {
    getUiLibrary().runWithProtection(() -> setVisible(false));
  }

  @Override
  public void openWindow() {
    getUiLibrary().runWithProtection(() -> {
      internalPanel.add(getWindowContent(), BorderLayout.CENTER);
      setVisible(true);
    });
  }

  @Override
  public boolean isWindowOpened() {
    return isVisible();
  }
}
