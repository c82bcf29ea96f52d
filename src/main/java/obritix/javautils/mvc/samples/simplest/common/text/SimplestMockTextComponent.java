package obritix.javautils.mvc.samples.simplest.common.text;

import obritix.javautils.mvc.utils.component.MockPanelComponent;

/**
 * The mock of the simplest text component: it only keeps its text.
 */
public class SimplestMockTextComponent extends MockPanelComponent
    implements
      ISimplestTextUi {

  private String text;

  @Override
  public void setText(String text) {
    this.text = text;
  }

  @Override
  public String getText() {
    return text;
  }
}
