/*
 * Chooses HTTP body converters, with kind selecting one of two behaviours. Kind 0 covers built-in
 * types: request bodies when converting outgoing data, and ResponseBody, Void and Unit when
 * converting responses. Any other kind defers request conversion to the superclass and builds
 * response converters only for Optional types.
 */
package hyperion;

import java.util.Optional;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public final class OptionalAdapterFactory extends ConverterFactory {
   public final int kind;

   public OptionalAdapterFactory(int kind) {
      super();
      this.kind = kind;
   }

   @Override
   public Converter get(Type type) {
      Converter converter;
      switch (kind) {
         case 0:
            if (RequestBody.class.isAssignableFrom(TypeUtils.getRawType(type))) {
               converter = StandardConverters.REQUEST_BODY;
            } else {
               converter = null;
            }
            break;
         default:
            converter = super.get(type);
      }

      return converter;
   }

   @Override
   public final Converter create(Type type, Annotation[] annotations, RetrofitClient client) {
      Converter converter;
      switch (kind) {
         case 0:
            if (type == ResponseBody.class) {
               converter = BodyConverters.BUFFERING;
               // The Streaming annotation swaps the buffering converter for the streaming one.
               if (TypeUtils.isAnnotationPresent(annotations, Streaming.class)) {
                  converter = BodyConverters.STREAMING;
               }
            } else if (type == Void.class) {
               converter = BodyConverters.VOID;
            } else if (TypeUtils.unitSupported && type == Unit.class) {
               converter = StandardConverters.UNIT;
            } else {
               converter = null;
            }
            break;
         default:
            converter = null;
            // Takes type argument 0, for example String for Optional<String>, gets its converter
            // from the client using the same annotations, and wraps it.
            if (TypeUtils.getRawType(type) == Optional.class) {
               Converter delegate = client.converterFor(TypeUtils.getTypeArgument(0, (ParameterizedType)type), annotations);
               converter = new WrappingConverter(23, delegate);
            }
      }

      return converter;
   }
}
