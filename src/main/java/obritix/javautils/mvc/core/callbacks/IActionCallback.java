package obritix.javautils.mvc.core.callbacks;

import obritix.javautils.mvc.core.ui.IUi;

/**
 * Uma callback de ações para ser executada quando necessário
 *
 * @param <U> O tipo de Ui associado à ação
 * @param <D> O tipo dos dados que serão passados para a callback
 */
public interface IActionCallback<U extends IUi, D> {
  /**
   * A ação a ser executada
   *
   * @param ui       A interface complementar da ação
   * @param userData Os dados que serão processados
   */
  void action(U ui, D userData);

  /**
   * Uma ação vazia, quando não quiser que o clique faça nada.
   *
   * @return uma action que não faz nada
   */
  static IActionCallback empty() {
    // Ignores both arguments, so a null ui or null data is accepted. The raw type lets the result
    // be assigned to any IActionCallback type.
    return (ui, userData) -> {
    };
  }
}
