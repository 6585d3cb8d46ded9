package device;

import com.badlogic.gdx.graphics.GL20;

import java.lang.reflect.Array;
import java.lang.reflect.Proxy;
import java.nio.IntBuffer;

import javax.microedition.khronos.opengles.GL10;

/**
 * Stand-in for the device's OpenGL ES 2.0 driver, which is native: it draws nothing but answers
 * like a working one. Shaders compile and programs link, each glGen and glCreate call gives a new
 * id, glGetString names ES 2.0, and every other call gives its type's zero.
 */
public final class GLDriver {
	private static int ids;

	public static final GL20 GL = (GL20) Proxy.newProxyInstance(GL20.class.getClassLoader(),
			new Class<?>[] { GL20.class, GL10.class }, (proxy, method, args) -> {
				String name = method.getName();
				Class<?> type = method.getReturnType();
				if (name.equals("glGetString")) return "OpenGL ES 2.0 stand-in";
				if (type == int.class && (name.startsWith("glGen") || name.startsWith("glCreate")))
					return ++ids;
				if ((name.equals("glGetShaderiv") || name.equals("glGetProgramiv"))
						&& ((int) args[1] == GL20.GL_COMPILE_STATUS || (int) args[1] == GL20.GL_LINK_STATUS))
					((IntBuffer) args[2]).put(0, 1);
				// Any other call gives zero or null and draws nothing, unlike a real driver.
				return type == void.class ? null : type.isPrimitive() ? Array.get(Array.newInstance(type, 1), 0) : null;
			});
}
