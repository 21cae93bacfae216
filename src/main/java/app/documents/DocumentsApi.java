package app.documents;

import com.jaldavex.documents.api.AccountValidationsDto;
import com.jaldavex.documents.api.ActivatePostResponseDto;
import com.jaldavex.documents.api.ActivationCodeStatusResponseDto;
import com.jaldavex.documents.api.DocumentUploadStatusDto;
import com.jaldavex.documents.api.UserDocumentsDto;

import http.Body;
import http.GET;
import http.Header;
import http.Headers;
import http.Multipart;
import http.POST;
import http.Part;

import io.reactivex.Completable;
import io.reactivex.t_2;

import java.util.List;

import okhttp3.MultipartBody;

/**
 * Endpoint declarations. Each call returns a t_2 or a Completable.
 */
public interface DocumentsApi {
  @GET("v1/me/validations")
  t_2<AccountValidationsDto> getAccountValidations();

  @GET("v1/me/address-validation-code")
  t_2<ActivationCodeStatusResponseDto> getAddressValidationCodeStatus();

  @GET("documents/v3/documents")
  t_2<UserDocumentsDto> getUserDocuments();

  /**
   * The document type id goes in a header, and the file data goes in the multipart parts.
   */
  @Multipart
  @POST("documents")
  t_2<DocumentUploadStatusDto> uploadDocument(@Header("documentTypeId") String documentTypesId,
      @Part List<MultipartBody.Part> parts);

  /**
   * The activation code is sent as the whole request body.
   */
  @POST("documents/activate")
  t_2<ActivatePostResponseDto> activateDocuments(@Body String activationCode);

  /**
   * Both fixed headers are sent on every call, along with the two dynamic headers.
   */
  @Headers({ "isPublic: true" , "isLastItem: true" })
  @Multipart
  @POST("pt/documents")
  t_2<DocumentUploadStatusDto> uploadDocumentWithRegulation(@Header("regulationToken") String regulationToken,
      @Header("documentTypeId") String documentTypesId,
      @Part List<MultipartBody.Part> parts);

  /**
   * Uses the same path as the GET above, and completes without a response body.
   */
  @POST("v1/me/address-validation-code")
  Completable validateAddressCode();
}
