package es.seltedor.common.util.commons;

import es.seltedor.common.util.collections.CollectionsOperations;

import java.lang.reflect.Field;
import java.util.Collection;
import java.util.Vector;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public final class ReflectionOperations {

  private ReflectionOperations() {
    //nothing to do
  }

  private static final String CLSNAME = "ReflectionOperations";

  private static final Log _log =
      LogFactory.getLog(ReflectionOperations.class);


  /**
   * It loads the class from the class value and returns an instance or null if the class is not found or instantiation fails.
   * The caller is responsible for attribute conflicts(e.g class cannot be with accessible with the provided constructor).
   *
   * @param className The target class name to find and instantiate
   * @return The class instance with default constructor or null if cannot be created an instance.
   *         Instantiation failures are logged.
   */
  public static Object loadClassAndGetInstanceSilently(final String className){
    Object result = null;
    try {
      result = Class.forName(className).newInstance();
    }catch (Exception e){
      _log.error("ReflectionOperations.loadClassAndGetInstanceSilently() exception thrown ", e);
      result = null;
    }
    return result;
  }

  /**
   * Given the property name, it fetches the corresponding value instantiating it if there is a corresponding class for the value, checks if
   * it is a subclass of the provided class and returns the instance or null if any of the following fails:
   * <ul>
   *  <li>Given propertyName has no corresponding value</li>
   *  <li>The fetched value is not a valid class name</li>
   *  <li>Instantiated class is not a subclass of the provided one</li>
   * </ul>
   *
   * Please take into account some artifacts like return value being a subclass of the provided one, for example using
   * an abstract class.
   * @param propertyName The name of the property to search the subclass
   * @param classObject The class to test if the value of propertyName returns a subclass
   * @return The instance of class found in the propierty value or null if the property has no value, there is no such class, it cannot be
   * instantiated or the found class is not a subclass of provided classObject.
   */
  public static Object loadSubClassAndGetInstanceFromSysProperty(final String propertyName, final Class classObject){
    Object result = null;
    String valueFromProperty = null;

    try {
      valueFromProperty = System.getProperty(propertyName);
      if(valueFromProperty == null){
        return null;
      }
      if(valueFromProperty.equals(classObject.getName())){
        // Return null if both are the same.
        return null;
      }
      result = Class.forName(valueFromProperty).newInstance();
      if(!classObject.isInstance(result)){
        if(_log.isWarnEnabled()){
          _log.warn("ReflectionOperations.loadSubClassAndGetInstanceFromSysProperty() '"+valueFromProperty+"' is not a subclass of '"+classObject.getName()+"'. Returning null.");
        }
        result = null;
      }
    }catch (Exception e){
      if(_log.isWarnEnabled()){
        _log.warn("ReflectionOperations.loadSubClassAndGetInstanceFromSysProperty() Exception thrown. Returning null.", e);
      }
      result = null;
    }

    return result;
  }


    /**
     * It tries to load one of the provided classes array. If any, the first one is returned.
     * @param classNames The list of the possible class names to load
     * @return The first loaded class or null if none is load.
     */
    public static Class tryToLoadOneClass(final String[] classNames){
        Class result = null;
        String name = null;
        boolean found = false;
        for(int i=0; !found && i < classNames.length; i++){
            name = classNames[i];
            try {
                result = Class.forName(name);
            }catch(ClassNotFoundException cfe){
                _log.warn("ReflectionOperations.tryToLoadOneClass() not found class '"+name+"'");
                result = null;
            }
            found = result != null;
        }
        return result;
    }


    /**
     * Tries to load the given class inside a catch
     * @param className The class name to load
     * @return The loaded class or null if cannot load it, error do not popup (Hence silently).
     * @see #tryToLoadOneClass(String[])
     */
    public static Class loadClassQuietly(final String className){
        Class result = null;
        try {
            result = Class.forName(className);
        }catch(ClassNotFoundException cfe){
            _log.warn("ReflectionOperations.loadClassQuietly() not found class '"+className+"'");
            result = null;
        }catch(Exception e){
            _log.warn("ReflectionOperations.loadClassQuietly() Unknown error loading class '"+className+"'", e);
        }
        return result;
    }
    /**
     * It tries to instantiate a new instance of the given class. Note that the instance willn't be inside any collection.
     * The caller is responible of that, hence a new instance is created each time this method is called.
     * @param classObj The class to instantiate
     * @return The new instance of the provided class or null if cannot instantiate it.
     */
    public static Object newInstanceQuietly(final Class classObj){
    Object result = null;
    try {
      result = classObj.newInstance();
    }catch(Exception error){
      _log.error("ReflectionOperations.newInstanceQuietly() cannot instanciate class '"+classObj.getName()+"'");
      result = null;
    }
    return  result;
  }

  /**
   * Given a class loader and a class it looks for all loaded classes.
   *
   * @param classLoader The classloader to use for listing classes.
   * @param implementingClass The class or interface which the listed classes have to implement.
   * @return All loaded classes implementing the given implementingClass
   */
  public static Collection getListOfLoadedClassesImplementing(final ClassLoader classLoader, final Class implementingClass){
    if(_log.isDebugEnabled()){
      _log.debug(new StringBuffer(CLSNAME).append(".getListOfLoadedClassesImplementing() BEGIN"));
    }
    Collection result = CollectionsOperations.getInstance().newArrayList();
    try {
      // walk up to java.lang.ClassLoader, which declares the "classes" field
      Class classLoaderClass = classLoader.getClass();
      while(classLoaderClass != ClassLoader.class){
        classLoaderClass = classLoaderClass.getSuperclass();
      }
      Field classesField = classLoaderClass.getDeclaredField("classes");
      classesField.setAccessible(true);
      Vector classes = (Vector) classesField.get(classLoader);
      for(int i=0; i < classes.size(); i++){
        Class loadedClass = (Class) classes.elementAt(i);
        if(implementingClass.isAssignableFrom(loadedClass)){
          result.add(loadedClass);
        }
      }
    }catch(NoSuchFieldException e){
      if(_log.isWarnEnabled()){
        _log.warn(new StringBuffer(CLSNAME).append(".getListOfLoadedClassesImplementing() Exception thrown"), e);
      }
    }catch(IllegalAccessException e){
      if(_log.isWarnEnabled()){
        _log.warn(new StringBuffer(CLSNAME).append(".getListOfLoadedClassesImplementing() Exception thrown"), e);
      }
    }
    if(_log.isDebugEnabled()){
      _log.debug(new StringBuffer(CLSNAME).append(".getListOfLoadedClassesImplementing() END returning ").append(result.size()).append(" classes"));
    }
    return result;
  }

}
