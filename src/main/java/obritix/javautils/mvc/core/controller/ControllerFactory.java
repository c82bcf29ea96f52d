package obritix.javautils.mvc.core.controller;

/**
 * Fábrica dos controladores de topo da aplicação.
 */
public class ControllerFactory {

  //instancia estatica da fabrica
  private static ControllerFactory instance = null;

  /**
   * Obtem a instancia da fábrica de controladores.
   *
   * @return a instancia
   */
  public static ControllerFactory getInstance() {
    if (instance == null) {
      instance = new ControllerFactory();
    }
    return instance;
  }

  /**
   * Construtor
   */
  private ControllerFactory() {
  }

  /**
   * Cria um controlador de topo (raiz de uma árvore de controladores) no gerenciador.
   *
   * @param clss a classe do controlador a ser criada
   * @param <E>  tipo do controlador
   * @return o controlador criado
   * @throws ControllerException se ocorrer algum erro de instanciação
   */
  public <E extends Controller> E createRootController(Class<E> clss) {
    try {
      // The Controller constructor registers the new instance as a root.
      return clss.newInstance();
    } catch (Exception e) {
      throw new ControllerException(
          "Erro ao instanciar controlador " + clss.getName(), e);
    }
  }
}
