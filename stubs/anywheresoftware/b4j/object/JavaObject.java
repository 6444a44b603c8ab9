// Stand-in for the JavaObject library: calls methods and reads fields by reflection.
package anywheresoftware.b4j.object;

import anywheresoftware.b4a.AbsObjectWrapper;

import java.lang.invoke.MethodType;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class JavaObject extends AbsObjectWrapper<Object> {
	private Class<?> staticClass;

	public void InitializeStatic(String className) throws ClassNotFoundException {
		staticClass = Class.forName(className);
		setObject(staticClass);
	}

	@Override
	public void setObject(Object object) {
		if (object != staticClass)
			staticClass = null;
		super.setObject(object);
	}

	private Class<?> type() {
		return staticClass != null ? staticClass : getObject().getClass();
	}

	private Object target() {
		return staticClass != null ? null : getObject();
	}

	/** Calls the method whose parameters take the arguments; a String passed for an enum becomes that constant. */
	public Object RunMethod(String name, Object[] args) throws Exception {
		args = args == null ? new Object[0] : args;
		for (Class<?> c = type(); c != null; c = c.getSuperclass()) {
			for (Method m : c.getDeclaredMethods()) {
				Object[] converted = m.getName().equals(name) ? convert(m.getParameterTypes(), args) : null;
				if (converted != null) {
					m.setAccessible(true);
					return m.invoke(target(), converted);
				}
			}
		}
		throw new NoSuchMethodException(type().getName() + "." + name);
	}

	private static Object[] convert(Class<?>[] types, Object[] args) {
		if (types.length != args.length)
			return null;
		Object[] converted = args.clone();
		for (int i = 0; i < args.length; i++) {
			Class<?> t = MethodType.methodType(types[i]).wrap().returnType();
			if (t.isEnum() && args[i] instanceof String)
				converted[i] = Enum.valueOf((Class<? extends Enum>) t, (String) args[i]);
			else if (args[i] == null ? types[i].isPrimitive() : !t.isInstance(args[i]))
				return null;
		}
		return converted;
	}

	public JavaObject GetFieldJO(String name) throws Exception {
		for (Class<?> c = type(); c != null; c = c.getSuperclass()) {
			try {
				Field f = c.getDeclaredField(name);
				f.setAccessible(true);
				JavaObject jo = new JavaObject();
				jo.setObject(f.get(target()));
				return jo;
			} catch (NoSuchFieldException e) {
				// Looks in the superclass.
			}
		}
		throw new NoSuchFieldException(type().getName() + "." + name);
	}
}
