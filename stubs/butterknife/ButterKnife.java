// Stand-in for ButterKnife: finds the generated <Class>_ViewBinding by reflection, walking up superclasses.
package butterknife;

import android.view.View;

import java.lang.reflect.Constructor;
import java.util.LinkedHashMap;

public final class ButterKnife {
    public static final LinkedHashMap BINDINGS = new LinkedHashMap();

    public static Unbinder bind(Object target, View source) {
        Constructor constructor = findBinding(target.getClass());
        if (constructor == null) {
            return () -> { };
        }
        try {
            return (Unbinder) constructor.newInstance(target, source);
        } catch (ReflectiveOperationException e) {
            Throwable cause = e.getCause();
            // An Error cause is wrapped in a RuntimeException here, while ButterKnife rethrows it
            // unchanged.
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            throw new RuntimeException(e);
        }
    }

    static Constructor findBinding(Class cls) {
        if (BINDINGS.containsKey(cls)) {
            return (Constructor) BINDINGS.get(cls);
        }
        // Unlike ButterKnife, the lookup does not stop at android., androidx. or java. classes; it
        // ends only at Object or null.
        if (cls == null || cls == Object.class) {
            return null;
        }
        String name = cls.getName();
        Constructor constructor;
        try {
            Class binding = cls.getClassLoader().loadClass(name + "_ViewBinding");
            constructor = binding.getConstructor(cls, View.class);
        } catch (ClassNotFoundException e) {
            constructor = findBinding(cls.getSuperclass());
        } catch (NoSuchMethodException e) {
            throw new RuntimeException(e);
        }
        BINDINGS.put(cls, constructor);
        return constructor;
    }
}
