/*
 * Shows the JavaFX text component as the whole content of a stage window. The window controller
 * hands in the text component it got from its child controller and calls adjustWindow in
 * beforeStart.
 */
package obritix.javautils.mvc.samples.simplest.fx.window;

import javafx.scene.layout.Pane;

import obritix.javautils.mvc.samples.simplest.common.window.ISimplestWindowUi;
import obritix.javautils.mvc.samples.simplest.common.window.SimplestWindowCallbacks;
import obritix.javautils.mvc.samples.simplest.fx.text.SimplestFxTextComponent;
import obritix.javautils.mvc.utils.window.common.WindowCallbacks;
import obritix.javautils.mvc.utils.window.fx.FxStageWindow;

/**
 * A simple Window with one component.
 */
public class SimplestFxWindow extends FxStageWindow<Pane>
    implements
      ISimplestWindowUi {

  /**
   * A close request closes this window and then exits the process with status 0.
   */
  final SimplestWindowCallbacks callbacks = new SimplestWindowCallbacks();

  private SimplestFxTextComponent textUi;

  public SimplestFxWindow(SimplestFxTextComponent textUi) {
    this.textUi = textUi;
  }

  @Override
  public Pane getWindowContent() {
    return textUi;
  }

  @Override
  public void adjustWindow() {

    setTitle("Hello FX!");
    setX(400);
    setY(400);

    // The content is the text component itself, so its preferred size of 300 by 200 sets the
    // window's layout size.
    Pane windowContent = getWindowContent();
    windowContent.setPrefWidth(300);
    windowContent.setPrefHeight(200);
  }

  @Override
  public WindowCallbacks getWindowCallbacks() {
    return callbacks;
  }
}
