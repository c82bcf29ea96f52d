package obritix.javautils.mvc;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;

import javafx.application.Platform;

import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;

import obritix.javautils.mvc.core.controller.ControllerManager;
import obritix.javautils.mvc.core.ui.IUi;
import obritix.javautils.mvc.utils.component.MockPanelComponent;
import obritix.javautils.mvc.utils.component.SwingComponentController;

/**
 * Shared test setup: starts the FX toolkit, runs code on the UI threads and frees every
 * controller after each test. Also holds small controllers for the tree tests.
 */
public abstract class MvcTestSupport {

  /** The free hooks called, in order. */
  public static final List<String> EVENTS = new ArrayList<>();

  @BeforeAll
  static void startFx() {
    try {
      Platform.startup(() -> {
      });
    } catch (IllegalStateException alreadyStarted) {
      // started by an earlier test class
    }
    Platform.setImplicitExit(false);
  }

  @AfterEach
  void freeControllers() {
    ControllerManager.getInstance().freeAll();
    ControllerManager.getInstance().setMockEnabled(false);
    EVENTS.clear();
  }

  public static <T> T onFx(Callable<T> callable) throws Exception {
    FutureTask<T> task = new FutureTask<>(callable);
    Platform.runLater(task);
    return task.get(10, TimeUnit.SECONDS);
  }

  public static <T> T onSwing(Callable<T> callable) throws Exception {
    FutureTask<T> task = new FutureTask<>(callable);
    SwingUtilities.invokeLater(task);
    return task.get(10, TimeUnit.SECONDS);
  }

  /** A tree node whose UI is a mock panel; it records its free hooks. */
  public static class Node extends SwingComponentController<IUi> {
    @Override
    public IUi buildUi(boolean mockEnabled) {
      return new MockPanelComponent();
    }

    @Override
    protected void beforeFree() {
      EVENTS.add("before " + this + " " + getControllerStatus());
    }

    @Override
    protected void afterFree() {
      EVENTS.add("after " + this + " " + getControllerStatus());
    }
  }

  public static class A extends Node {
  }

  public static class B extends Node {
  }
}
