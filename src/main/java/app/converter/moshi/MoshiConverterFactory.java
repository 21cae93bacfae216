package app.converter.moshi;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonQualifier;
import com.squareup.moshi.Moshi;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * A {@linkplain Converter.Factory converter} which uses Moshi to convert instances of application
 * types to and from JSON.
 * <p>
 * Because Moshi is so flexible in the types it supports, this converter assumes that it can handle
 * all types.
 */
public final class MoshiConverterFactory extends Converter.Factory {
  /**
   * Create an instance using {@code moshi} for conversion.
   * <p>
   * The {@code moshi} argument must not be {@code null}.
   *
   * @throws NullPointerException if {@code moshi} is null.
   */
  public static MoshiConverterFactory create(Moshi moshi) {
    // Fail at creation with a named message rather than at the first conversion.
    if (moshi == null) throw new NullPointerException("moshi == null");
    return new MoshiConverterFactory(moshi, false, false, false);
  }

  private final Moshi moshi;
  private final boolean lenient;
  private final boolean serializeNulls;
  private final boolean failOnUnknown;

  /**
   * Flags are fixed at construction; create passes false for all three.
   */
  private MoshiConverterFactory(Moshi moshi, boolean lenient, boolean serializeNulls,
                                boolean failOnUnknown) {
    this.moshi = moshi;
    this.lenient = lenient;
    this.serializeNulls = serializeNulls;
    this.failOnUnknown = failOnUnknown;
  }

  @Override
  public Converter<?, RequestBody> requestBodyConverter(Type type,
      Annotation[] parameterAnnotations, Annotation[] methodAnnotations, Retrofit retrofit) {
    // Qualifiers come from the parameter's annotations only. Moshi throws if it has no adapter for
    // the type, so this factory never declines a type.
    JsonAdapter<?> adapter = moshi.adapter(type, qualifiersOf(parameterAnnotations));
    // Each set flag wraps the adapter from the step before; keep this order the same in both
    // converter methods.
    if (lenient) adapter = adapter.lenient();
    if (serializeNulls) adapter = adapter.serializeNulls();
    if (failOnUnknown) adapter = adapter.failOnUnknown();
    return new MoshiRequestBodyConverter<>(adapter);
  }

  @Override
  public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations,
                                                          Retrofit retrofit) {
    // Here the qualifiers come from the method's annotations.
    JsonAdapter<?> adapter = moshi.adapter(type, qualifiersOf(annotations));
    if (lenient) adapter = adapter.lenient();
    if (serializeNulls) adapter = adapter.serializeNulls();
    if (failOnUnknown) adapter = adapter.failOnUnknown();
    return new MoshiResponseBodyConverter<>(adapter);
  }

  private static Set<? extends Annotation> qualifiersOf(Annotation[] annotations) {
    Set<Annotation> result = null;

    for (Annotation annotation : annotations) {
      if (annotation.annotationType().isAnnotationPresent(JsonQualifier.class)) {
        if (result == null) {
          result = new LinkedHashSet<>();
        }
        result.add(annotation);
      }
    }

    // With no qualifiers, the shared empty set is returned and no set is allocated.
    return result != null ? Collections.unmodifiableSet(result) : Collections.emptySet();
  }
}
