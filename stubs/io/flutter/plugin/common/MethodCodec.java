// Stand-in for Flutter's io.flutter.plugin.common.MethodCodec: method calls and their answers as bytes.
package io.flutter.plugin.common;

import java.nio.ByteBuffer;

public interface MethodCodec {
    ByteBuffer encodeMethodCall(MethodCall methodCall);

    MethodCall decodeMethodCall(ByteBuffer methodCall);

    ByteBuffer encodeSuccessEnvelope(Object result);

    ByteBuffer encodeErrorEnvelope(String errorCode, String errorMessage, Object errorDetails);

    /** The answer's value; an error answer is thrown as Dart throws a PlatformException. */
    Object decodeEnvelope(ByteBuffer envelope);
}
