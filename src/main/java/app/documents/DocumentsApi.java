/*
 * Declares Retrofit endpoints for account validations, the address validation code, listing user
 * documents, uploading documents and activating them.
 */
package app.documents;

import com.jaldavex.documents.api.AccountValidationsDto;
import com.jaldavex.documents.api.ActivatePostResponseDto;
import com.jaldavex.documents.api.ActivationCodeStatusResponseDto;
import com.jaldavex.documents.api.DocumentUploadStatusDto;
import com.jaldavex.documents.api.UserDocumentsDto;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.List;

import okhttp3.MultipartBody;

/**
 * Endpoint declarations. Each call returns a Single or a Completable.
 */
public interface DocumentsApi {
  @GET("v1/me/validations")
  Single<AccountValidationsDto> getAccountValidations();

  @GET("v1/me/address-validation-code")
  Single<ActivationCodeStatusResponseDto> getAddressValidationCodeStatus();

  @GET("documents/v3/documents")
  Single<UserDocumentsDto> getUserDocuments();

  /**
   * A multipart upload: the document type goes in the documentTypeId header, and the file data
   * goes as the list of parts.
   */
  @Multipart
  @POST("documents")
  Single<DocumentUploadStatusDto> uploadDocument(@Header("documentTypeId") String documentTypesId,
      @Part List<MultipartBody.Part> parts);

  /**
   * The activation code is sent as the request body, converted by whatever converter the Retrofit
   * instance has.
   */
  @POST("documents/activate")
  Single<ActivatePostResponseDto> activateDocuments(@Body String activationCode);

  /**
   * Same as uploadDocument, but posted to pt/documents with an extra regulationToken header and
   * two fixed headers, isPublic and isLastItem, both set to true.
   */
  @Headers({ "isPublic: true" , "isLastItem: true" })
  @Multipart
  @POST("pt/documents")
  Single<DocumentUploadStatusDto> uploadDocumentWithRegulation(@Header("regulationToken") String regulationToken,
      @Header("documentTypeId") String documentTypesId,
      @Part List<MultipartBody.Part> parts);

  /**
   * Same path as the status GET above. Only completion or an error is reported, and no response
   * body is parsed.
   */
  @POST("v1/me/address-validation-code")
  Completable validateAddressCode();
}
