/*
 * Rewrites a registrar's component list, keeping its order. Each component with a non-null i()
 * value is replaced, through t(), by a factory that calls traceComponent. traceComponent runs
 * h().a(container) between android.os.Trace begin and end section calls named by that value.
 * Components whose value is null pass through unchanged.
 */
package trace.components;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentRegistrar;
import com.google.firebase.components.ComponentRegistrarProcessor;

import java.util.ArrayList;
import java.util.List;

public class TraceComponentRegistrar implements ComponentRegistrarProcessor {
    @Override
    public List<Component<?>> processRegistrar(ComponentRegistrar componentRegistrar) {
        List<Component<?>> processedComponents = new ArrayList<>();
        for (Component<?> component : componentRegistrar.getComponents()) {
            final String componentName = component.i();
            if (componentName != null) {
                // Named components get a factory that creates them inside a trace section.
                final Component<Object> original = (Component<Object>) component;
                component = original.t(container -> traceComponent(componentName, original, container));
            }

            processedComponents.add(component);
        }
        return processedComponents;
    }

    public static Object traceComponent(String componentName, Component<?> component, ComponentContainer container) {
        try {
            TraceSections.beginSection(componentName);
            // The finally block closes the section even if creation throws, so begin and end calls
            // stay paired.
            return component.h().a(container);
        } finally {
            TraceSections.endSection();
        }
    }

}
