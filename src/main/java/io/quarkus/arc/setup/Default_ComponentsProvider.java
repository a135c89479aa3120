/*
 * Gives ArC a single request-scoped bean for CurrentVertxRequest and a client proxy that stands in
 * for it. getComponents hands the bean to the container. The bean reports its identifier, scope,
 * types and class, builds a fresh CurrentVertxRequest in create, and returns the shared proxy from
 * get. The proxy forwards each accessor to the instance that the request context holds for the
 * bean, so a caller that keeps the proxy reaches the current request's instance on every call.
 * Bean and proxy reference each other: the bean builds the proxy once and passes itself in, and
 * the proxy uses the bean as its key into the request context.
 */
package io.quarkus.arc.setup;

import io.quarkus.arc.Arc;
import io.quarkus.arc.Components;
import io.quarkus.arc.ComponentsProvider;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.vertx.http.runtime.CurrentVertxRequest;
import io.vertx.ext.web.RoutingContext;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.enterprise.context.RequestScoped;
import javax.enterprise.context.spi.CreationalContext;

/** Registers the one bean looked up through CDI.current(); other classes are created by plain construction. */
public class Default_ComponentsProvider implements ComponentsProvider {
    @Override
    public Components getComponents() {
        return new Components(List.of(new CurrentVertxRequest_Bean()), List.of(), List.of(), Map.of());
    }

    static class CurrentVertxRequest_Bean implements InjectableBean<CurrentVertxRequest> {
        /**
         * Built in the field initializer with this, so each bean object owns one proxy, and get
         * hands out that proxy every time.
         */
        private final CurrentVertxRequest proxy = new CurrentVertxRequest_ClientProxy(this);

        public String getIdentifier() {
            return CurrentVertxRequest.class.getName();
        }

        public Class<? extends Annotation> getScope() {
            return RequestScoped.class;
        }

        public Set<Type> getTypes() {
            return Set.of(CurrentVertxRequest.class, Object.class);
        }

        public Class<?> getBeanClass() {
            return CurrentVertxRequest.class;
        }

        /**
         * Under CDI rules the request context calls this when it holds no instance for the bean
         * yet, so each request gets its own CurrentVertxRequest.
         */
        public CurrentVertxRequest create(CreationalContext<CurrentVertxRequest> creationalContext) {
            return new CurrentVertxRequest();
        }

        public CurrentVertxRequest get(CreationalContext<CurrentVertxRequest> creationalContext) {
            return proxy;
        }
    }

    /** Calls each method on the instance of the current request. */
    static class CurrentVertxRequest_ClientProxy extends CurrentVertxRequest {
        private final CurrentVertxRequest_Bean bean;

        CurrentVertxRequest_ClientProxy(CurrentVertxRequest_Bean bean) {
            this.bean = bean;
        }

        private CurrentVertxRequest delegate() {
            // A new CreationalContextImpl is passed on each call; the context returns its existing
            // instance for the bean or creates one through the bean's create.
            return Arc.container().requestContext().get(bean, new CreationalContextImpl<>(bean));
        }

        public RoutingContext getCurrent() {
            return delegate().getCurrent();
        }

        public CurrentVertxRequest setCurrent(RoutingContext current) {
            return delegate().setCurrent(current);
        }

        public CurrentVertxRequest setCurrent(RoutingContext current, Object otherHttpContextObject) {
            return delegate().setCurrent(current, otherHttpContextObject);
        }

        public Object getOtherHttpContextObject() {
            return delegate().getOtherHttpContextObject();
        }

        public void setOtherHttpContextObject(Object otherHttpContextObject) {
            delegate().setOtherHttpContextObject(otherHttpContextObject);
        }
    }
}
