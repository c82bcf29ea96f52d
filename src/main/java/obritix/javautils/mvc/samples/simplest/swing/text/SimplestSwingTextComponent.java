package obritix.javautils.mvc.samples.simplest.swing.text;

import java.awt.BorderLayout;

import javax.swing.JLabel;

import obritix.javautils.mvc.samples.simplest.common.text.ISimplestTextUi;
import obritix.javautils.mvc.utils.component.SwingPanelComponent;

/**
 * The simplest text component for Swing: a panel that shows its text in a label.
 */
public class SimplestSwingTextComponent extends SwingPanelComponent
    implements
      ISimplestTextUi {

  private final JLabel label = new JLabel();

  /**
   * Default constructor.
   */
  public SimplestSwingTextComponent() {
    setLayout(new BorderLayout());
    add(label, BorderLayout.CENTER);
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
