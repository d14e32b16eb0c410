package app.tracing;

import components.ComponentInfo;
import components.RegistrarProcessor;

import com.google.firebase.components.ComponentRegistrar;

import java.util.ArrayList;
import java.util.List;

/** Wraps every named component so that its creation is traced under the component's name. */
public final class TracingComponentRegistrar implements RegistrarProcessor {
  @Override
  public final List<ComponentInfo<?>> wrapComponents(ComponentRegistrar componentRegistrar) {
    List<ComponentInfo<?>> components = new ArrayList<>();
    for (ComponentInfo<?> component : componentRegistrar.getComponents()) {
      final String name = component.name;
      // Components without a name pass through unchanged, since a trace section needs a label.
      if (name != null) {
        // The wrapper keeps the original component and calls its interceptor, so the copy does the
        // same work inside a trace section.
        TraceWrapper wrapper = new TraceWrapper(name, component);
        component =
            new ComponentInfo<>(
                name,
                component.interfaces,
                component.dependencies,
                component.onWiredCallback,
                component.childLister,
                wrapper,
                component.eagerInSiblings);
      }
      components.add(component);
    }
    return components;
  }
}
