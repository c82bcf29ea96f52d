/*
 * Gives the text component its UI for JavaFX or mock mode and sets its text to "Hello World!" on
 * construction. The window controller fetches this UI through getUi to put it in its window.
 */
package obritix.javautils.mvc.samples.simplest.fx.text;

import obritix.javautils.mvc.samples.simplest.common.text.ISimplestTextUi;
import obritix.javautils.mvc.samples.simplest.common.text.SimplestMockTextComponent;
import obritix.javautils.mvc.utils.component.FxComponentController;

/**
 * The Simplest Text Controller for JavaFx UI.
 */
public class SimplestFxTextController
    extends FxComponentController<ISimplestTextUi> {

  public SimplestFxTextController() {

    ISimplestTextUi ui = getUi();
    ui.setText("Hello World!");
  }


  @Override
  public ISimplestTextUi buildUi(boolean mockEnabled) {

    ISimplestTextUi ui;
    // The window controller casts this result to the matching class for the same flag, so both
    // branches must stay in step.
    if (mockEnabled) {
      ui = new SimplestMockTextComponent();
    } else {
      ui = new SimplestFxTextComponent();
    }
    return ui;
  }
}
