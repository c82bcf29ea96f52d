package obritix.javautils.mvc.utils.component;

import javax.swing.JPanel;

import obritix.javautils.mvc.core.ui.IUi;
import obritix.javautils.mvc.core.ui.UiLibrary;

/**
 * Base class for a Swing panel component UIs.
 */
public class SwingPanelComponent extends JPanel implements IUi {

  /**
   * Only subclasses and the package can create one.
   */
  protected SwingPanelComponent() {
    super();
  }

  /**
   * Final, so no subclass can report a library other than Swing.
   */
  @Override
  public final UiLibrary getUiLibrary() {
    return UiLibrary.SWING;
  }

}
