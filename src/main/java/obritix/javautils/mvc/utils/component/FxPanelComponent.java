package obritix.javautils.mvc.utils.component;

import javafx.scene.layout.StackPane;

import obritix.javautils.mvc.core.ui.IUi;
import obritix.javautils.mvc.core.ui.UiLibrary;

/**
 * Base class for a JavaFX panel component UIs.
 */
public class FxPanelComponent extends StackPane implements IUi {

  /**
   * Only subclasses and the package can create one.
   */
  protected FxPanelComponent() {
    super();
  }

  /**
   * Final, so no subclass can report a library other than FX.
   */
  @Override
  public final UiLibrary getUiLibrary() {
    return UiLibrary.FX;
  }

}
