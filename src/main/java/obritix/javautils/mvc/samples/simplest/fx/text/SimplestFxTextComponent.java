package obritix.javautils.mvc.samples.simplest.fx.text;

import javafx.scene.control.Label;

import obritix.javautils.mvc.samples.simplest.common.text.ISimplestTextUi;
import obritix.javautils.mvc.utils.component.FxPanelComponent;

/**
 * The simplest text component for JavaFX: a pane that shows its text in a label.
 */
public class SimplestFxTextComponent extends FxPanelComponent
    implements
      ISimplestTextUi {

  private final Label label = new Label();

  /**
   * Default constructor.
   */
  public SimplestFxTextComponent() {
    getChildren().add(label);
  }

  @Override
  public void setText(String text) {
    label.setText(text);
  }

  @Override
  public String getText() {
    return label.getText();
  }
}
