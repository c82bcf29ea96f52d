/*
 * Checks how a component controller builds its UI through buildUi. The build happens once per
 * controller, on its library's UI thread, and afterBuildComponent receives the result. The static
 * supplier next picks what each build returns, and build records the thread's library. Outside
 * mock mode the UI must match the controller's library. In mock mode it must be a non-null mock. A
 * failing build is wrapped in ControllerException and tried again on the next getUi.
 */
package obritix.javautils.mvc.core.controller;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import obritix.javautils.mvc.MvcTestSupport;
import obritix.javautils.mvc.core.ui.IUi;
import obritix.javautils.mvc.core.ui.UiLibrary;
import obritix.javautils.mvc.utils.component.FxComponentController;
import obritix.javautils.mvc.utils.component.FxPanelComponent;
import obritix.javautils.mvc.utils.component.MockPanelComponent;
import obritix.javautils.mvc.utils.component.SwingComponentController;
import obritix.javautils.mvc.utils.component.SwingPanelComponent;

class GetUiTest extends MvcTestSupport {

  /**
   * The factory creates controllers with no arguments, so these static fields are how each test
   * passes data to them.
   */
  static Supplier<IUi> next;
  static final List<UiLibrary> buildThreads = new ArrayList<>();
  static final List<IUi> afterBuild = new ArrayList<>();

  /**
   * getUiLibraryForCurrentThread returns null off any UI thread, so this list shows where each
   * build ran.
   */
  static IUi build() {
    buildThreads.add(UiLibrary.getUiLibraryForCurrentThread());
    return next.get();
  }

  public static class SwingProbe extends SwingComponentController<IUi> {
    @Override
    public IUi buildUi(boolean mockEnabled) {
      return build();
    }

    @Override
    protected void afterBuildComponent(IUi ui) {
      afterBuild.add(ui);
    }
  }

  public static class FxProbe extends FxComponentController<IUi> {
    @Override
    public IUi buildUi(boolean mockEnabled) {
      return build();
    }
  }

  private final ControllerFactory factory = ControllerFactory.getInstance();

  @BeforeEach
  void clear() {
    // The lists are static and outlive each test, so they are emptied first.
    buildThreads.clear();
    afterBuild.clear();
  }

  @Test
  void buildsOnceOnTheControllersUiThread() {
    next = () -> new SwingPanelComponent() {
    };
    SwingProbe swing = factory.createRootController(SwingProbe.class);
    IUi ui = swing.getUi();
    // A second getUi returns the stored UI without building again, so afterBuild holds one entry.
    assertSame(ui, swing.getUi());
    assertEquals(List.of(ui), afterBuild);

    next = () -> new FxPanelComponent() {
    };
    factory.createRootController(FxProbe.class).getUi();
    // The test calls getUi from its own thread, yet the Swing build ran on the Swing thread and
    // the FX build on the FX thread.
    assertEquals(List.of(UiLibrary.SWING, UiLibrary.FX), buildThreads);
  }

  @Test
  void eachLibraryRuleFails() {
    next = () -> new MockPanelComponent();
    assertThrows(ControllerException.class,
        () -> factory.createRootController(SwingProbe.class).getUi());
    next = () -> new FxPanelComponent() {
    };
    assertThrows(ControllerException.class,
        () -> factory.createRootController(SwingProbe.class).getUi());

    ControllerManager.getInstance().setMockEnabled(true);
    // In mock mode both a null UI and a real Swing panel are rejected.
    next = () -> null;
    assertThrows(ControllerException.class,
        () -> factory.createRootController(SwingProbe.class).getUi());
    next = () -> new SwingPanelComponent() {
    };
    assertThrows(ControllerException.class,
        () -> factory.createRootController(SwingProbe.class).getUi());
  }

  @Test
  void failingBuildIsWrappedAndRetried() {
    ControllerManager.getInstance().setMockEnabled(true);
    IllegalStateException failure = new IllegalStateException("build failed");
    next = () -> {
      throw failure;
    };
    SwingProbe probe = factory.createRootController(SwingProbe.class);
    ControllerException e = assertThrows(ControllerException.class, probe::getUi);
    // The original exception is kept as the cause, and afterBuildComponent was never called.
    assertSame(failure, e.getCause());
    assertEquals(List.of(), afterBuild);

    MockPanelComponent mock = new MockPanelComponent();
    next = () -> mock;
    assertSame(mock, probe.getUi());
    // Index 1 is the retry, the first being the failed build; in mock mode it ran on the calling
    // test thread, so its library is null.
    assertNull(buildThreads.get(1));
  }
}
