/*
 * Builds the servlet deployment and boots the servlet container when the application starts. A
 * recorder creates the deployment from two empty sets, launch mode NORMAL, "/" paths and UTF-8,
 * and stores it under proxykey60. Each later call reads the deployment back from that key to
 * register a filter, map it to dispatcher types, set init parameters and add a session listener.
 * bootServletContainer then stores its result under proxykey65, which the Undertow boot task reads
 * as its DeploymentManager. All calls act on one deployment in source order, so booting comes
 * after every registration.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.runtime.BeanContainer;
import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.undertow.runtime.UndertowDeploymentRecorder;

import java.util.HashSet;
import java.util.Set;

import javax.servlet.DispatcherType;

public class UndertowBuildStep$build_649634386 implements StartupTask {
    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("UndertowBuildStep.build");
        // Slot 0 holds the recorder; slots 1 to 4 hold the two sets and their aliases.
        Object[] slots = new Object[5];
        deploy_0(context, slots);
    }

    public void deploy_0(StartupContext context, Object[] slots) {
        try {
            // These are two distinct empty sets. Slots 2 and 4 alias them, so knownFiles and
            // knownDirectories are separate objects.
            slots[1] = new HashSet(); /* HashSet */
            slots[2] = slots[1];
            slots[3] = new HashSet(); /* HashSet */
            slots[4] = slots[3];
            slots[0] = new UndertowDeploymentRecorder(); /* UndertowDeploymentRecorder */
            Set knownFiles = (Set) slots[2];
            Set knownDirectories = (Set) slots[4];
            // valueOf needs an exact enum constant name; any other string throws
            // IllegalArgumentException.
            LaunchMode launchMode = LaunchMode.valueOf("NORMAL");
            ShutdownContext shutdownContext = (ShutdownContext) context.getValue("io.quarkus.runtime.ShutdownContext");
            // Passed straight to createDeployment, alongside null for three other arguments.
            boolean proactiveAuth = true;
            UndertowDeploymentRecorder recorder = (UndertowDeploymentRecorder) slots[0];
            // The deployment is published under proxykey60 and read back from there by every later
            // step; nothing in this method writes that key again, so each read returns this same
            // object.
            context.putValue("proxykey60", recorder.createDeployment("test", knownFiles, knownDirectories, launchMode, shutdownContext, "/", "/", "UTF-8", null, null, proactiveAuth, null));
            RuntimeValue deployment = (RuntimeValue) context.getValue("proxykey60");
            // forName with true initializes the class through the thread's context class loader; a
            // ClassNotFoundException here is checked and reaches the catch below.
            Class filterClass = Class.forName("io.quarkus.resteasy.runtime.ResteasyFilter", true, Thread.currentThread().getContextClassLoader());
            boolean asyncSupported = true;
            BeanContainer beanContainer = (BeanContainer) context.getValue("proxykey53");
            // The filter is registered under the name javax.ws.rs.core.Application, which the
            // three mapping calls below use to find it.
            context.putValue("proxykey62", recorder.registerFilter(deployment, "javax.ws.rs.core.Application", filterClass, asyncSupported, beanContainer, null));
            deployment = (RuntimeValue) context.getValue("proxykey60");
            // The filter is mapped to servlet "default" for REQUEST, then FORWARD, then INCLUDE;
            // no mapping is added here for ERROR or ASYNC dispatches.
            DispatcherType dispatcherType = DispatcherType.valueOf("REQUEST");
            recorder.addFilterServletNameMapping(deployment, "javax.ws.rs.core.Application", "default", dispatcherType);
            deployment = (RuntimeValue) context.getValue("proxykey60");
            dispatcherType = DispatcherType.valueOf("FORWARD");
            recorder.addFilterServletNameMapping(deployment, "javax.ws.rs.core.Application", "default", dispatcherType);
            deployment = (RuntimeValue) context.getValue("proxykey60");
            dispatcherType = DispatcherType.valueOf("INCLUDE");
            recorder.addFilterServletNameMapping(deployment, "javax.ws.rs.core.Application", "default", dispatcherType);
            deployment = (RuntimeValue) context.getValue("proxykey60");
            // Init parameters are plain name/value strings, so values that list classes are single
            // comma-separated strings.
            String paramName = "resteasy.injector.factory";
            String paramValue = "io.quarkus.resteasy.common.runtime.QuarkusInjectorFactory";
            recorder.addServletInitParameter(deployment, paramName, paramValue);
            deployment = (RuntimeValue) context.getValue("proxykey60");
            paramName = "resteasy.providers";
            // The whole list is one string; nothing on this line checks that the names resolve to
            // classes.
            paramValue = "io.quarkus.resteasy.common.runtime.jackson.QuarkusObjectMapperContextResolver,io.quarkus.resteasy.runtime.vertx.JsonObjectWriter,org.jboss.resteasy.plugins.providers.ReactiveStreamProvider,org.jboss.resteasy.plugins.interceptors.CacheControlFeature,org.kie.kogito.process.management.exception.ProcessInstanceNotFoundExceptionMapper,org.jboss.resteasy.plugins.interceptors.ServerContentEncodingAnnotationFeature,org.jboss.resteasy.plugins.providers.CompletionStageProvider,org.jboss.resteasy.plugins.interceptors.ClientContentEncodingAnnotationFeature,io.quarkus.resteasy.runtime.AuthenticationCompletionExceptionMapper,org.jboss.resteasy.plugins.providers.jackson.ResteasyJackson2Provider,org.kie.kogito.process.management.exception.VariableViolationExceptionMapper,org.jboss.resteasy.plugins.providers.jackson.UnrecognizedPropertyExceptionHandler,io.quarkus.resteasy.common.runtime.jackson.QuarkusJacksonSerializer,org.kie.kogito.process.management.exception.ProcessInstanceExecutionExceptionMapper,io.quarkus.resteasy.runtime.vertx.JsonArrayReader,io.quarkus.resteasy.runtime.vertx.JsonObjectReader,org.jboss.resteasy.plugins.providers.FileProvider,io.quarkus.resteasy.runtime.ForbiddenExceptionMapper,org.kie.kogito.process.management.exception.NodeNotFoundExceptionMapper,io.quarkus.resteasy.runtime.CompositeExceptionMapper,org.jboss.resteasy.plugins.interceptors.MessageSanitizerContainerResponseFilter,org.kie.kogito.process.management.exception.ProcessInstanceDuplicatedExceptionMapper,org.jboss.resteasy.plugins.providers.jackson.PatchMethodFilter,io.quarkus.resteasy.runtime.AuthenticationRedirectExceptionMapper,org.kie.kogito.process.management.exception.NodeInstanceNotFoundExceptionMapper,org.jboss.resteasy.plugins.providers.MultiValuedParamConverterProvider,org.jboss.resteasy.plugins.providers.ByteArrayProvider,org.jboss.resteasy.plugins.providers.StringTextStar,io.quarkus.resteasy.runtime.vertx.JsonArrayWriter,io.quarkus.resteasy.runtime.UnauthorizedExceptionMapper,io.quarkus.resteasy.runtime.AuthenticationFailedExceptionMapper,org.jboss.resteasy.plugins.providers.StreamingOutputProvider,org.jboss.resteasy.plugins.providers.ReaderProvider,org.jboss.resteasy.plugins.providers.sse.SseEventSinkInterceptor,org.kie.kogito.process.management.exception.InvalidLifeCyclePhaseExceptionMapper,org.kie.kogito.process.management.exception.InvalidTransitionExceptionMapper,org.kie.kogito.process.management.exception.NotAuthorizedExceptionMapper,org.jboss.resteasy.plugins.providers.DataSourceProvider,org.jboss.resteasy.plugins.providers.AsyncStreamingOutputProvider,org.jboss.resteasy.plugins.providers.FileRangeWriter,org.jboss.resteasy.plugins.providers.InputStreamProvider";
            recorder.addServletInitParameter(deployment, paramName, paramValue);
            deployment = (RuntimeValue) context.getValue("proxykey60");
            paramName = "resteasy.scanned.resources";
            // Resource classes, comma-separated in the same way as the provider list.
            paramValue = "org.kie.kogito.jobs.management.quarkus.CallbackJobsServiceResource,org.acme.travels.TimersOnTaskResource,org.acme.travels.TimersResource,org.kie.kogito.process.management.ProcessInstanceManagementResource,org.kie.kogito.app.TopicsInformationResource,org.acme.travels.TimerscycleResource";
            recorder.addServletInitParameter(deployment, paramName, paramValue);
            deployment = (RuntimeValue) context.getValue("proxykey60");
            paramName = "resteasy.use.builtin.providers";
            // This is the string "false", not a boolean, because every parameter value here is
            // text.
            paramValue = "false";
            recorder.addServletInitParameter(deployment, paramName, paramValue);
            deployment = (RuntimeValue) context.getValue("proxykey60");
            paramName = "resteasy.servlet.mapping.prefix";
            paramValue = "/";
            recorder.addServletInitParameter(deployment, paramName, paramValue);
            deployment = (RuntimeValue) context.getValue("proxykey60");
            paramName = "resteasy.unwrapped.exceptions";
            paramValue = "io.quarkus.arc.ArcUndeclaredThrowableException";
            recorder.addServletInitParameter(deployment, paramName, paramValue);
            deployment = (RuntimeValue) context.getValue("proxykey60");
            // Loaded and initialized the same way as the filter class, then registered as a
            // listener.
            Class listenerClass = Class.forName("io.quarkus.undertow.runtime.HttpSessionContext", true, Thread.currentThread().getContextClassLoader());
            beanContainer = (BeanContainer) context.getValue("proxykey53");
            recorder.registerListener(deployment, listenerClass, beanContainer);
            deployment = (RuntimeValue) context.getValue("proxykey60");
            // The bean container and launch mode are read and parsed again; neither key changes in
            // this method, so the values match the earlier ones.
            beanContainer = (BeanContainer) context.getValue("proxykey53");
            launchMode = LaunchMode.valueOf("NORMAL");
            shutdownContext = (ShutdownContext) context.getValue("io.quarkus.runtime.ShutdownContext");
            // This call comes last so that every filter, mapping, parameter and listener is
            // already on the deployment it boots.
            context.putValue("proxykey65", recorder.bootServletContainer(deployment, beanContainer, launchMode, shutdownContext));
        } catch (Throwable t) {
            // Rethrows any failure, including the checked ClassNotFoundException, without wrapping
            // it.
            throw rethrow(t);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        // The cast to T is erased, so the original throwable escapes unchanged; returning
        // RuntimeException lets callers write throw rethrow(t).
        throw (T) throwable;
    }
}
