// Stand-in for the Datadog SDK (com.datadoghq:dd-sdk-android is not served by Maven Central).
// The tracer keeps no spans: it is OpenTracing's no-op tracer.
package com.datadog.android.tracing;

import io.opentracing.ScopeManager;
import io.opentracing.Scope;
import io.opentracing.Span;
import io.opentracing.SpanContext;
import io.opentracing.Tracer;
import io.opentracing.noop.NoopTracerFactory;
import io.opentracing.propagation.Format;

public class AndroidTracer implements Tracer {
    private final Tracer delegate = NoopTracerFactory.create();

    private AndroidTracer() {
    }

    @Override
    public ScopeManager scopeManager() {
        return delegate.scopeManager();
    }

    @Override
    public Span activeSpan() {
        return delegate.activeSpan();
    }

    @Override
    public Scope activateSpan(Span span) {
        return delegate.activateSpan(span);
    }

    @Override
    public SpanBuilder buildSpan(String operationName) {
        // Spans here record nothing and inject adds no trace headers, while Datadog's tracer sends
        // spans and writes its trace ids into the carrier.
        return delegate.buildSpan(operationName);
    }

    @Override
    public <C> void inject(SpanContext spanContext, Format<C> format, C carrier) {
        delegate.inject(spanContext, format, carrier);
    }

    @Override
    public <C> SpanContext extract(Format<C> format, C carrier) {
        return delegate.extract(format, carrier);
    }

    @Override
    public void close() {
        delegate.close();
    }

    public static class Builder {
        public AndroidTracer build() {
            return new AndroidTracer();
        }
    }
}
