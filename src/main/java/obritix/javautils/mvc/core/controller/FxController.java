package obritix.javautils.mvc.core.controller;

import obritix.javautils.mvc.core.ui.IUi;
import obritix.javautils.mvc.core.ui.UiLibrary;

/**
 * Representa um controller especializado para Fx (JavaFX).
 * Um controller JavaFX controla um componente Fx (Fx Ui) que pode ser uma tela, um pedaço de controle.
 * Por exemplo, uma tela do sistema pode ser implementada por um controller. Vários controllers são
 * encadeados em uma hierarquia de controladores para constituir o sistema.
 *
 * Subclasses devem ser públicas e ter um construtor sem argumentos, para serem criadas por createChild.
 *
 * Usa esta classe quando for componentes JavaFX.
 * Não usar esta classe para Swing!
 *
 * @see SwingController
 *
 *
 * @param <U> o tipo da interface à qual o controlador está associado.
 */
public abstract class FxController<U extends IUi> extends Controller<U> {
  /**
   * Construtor padrão, define a biblioteca de ui Fx.
   */
  protected FxController() {
    // getUi requires a real component of this controller to report FX as its library, and a
    // component built in mock mode to report none.
    setUiLibrary(UiLibrary.FX);
  }

}
