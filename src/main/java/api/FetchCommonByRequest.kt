/*
 * Hands the stored request to uploadFile as its filepart argument and returns the result.
 */
package api

import Cb.A_2

class FetchCommonByRequest(
    private val repository: MultipartUploader,
    private val request: A_2
) {
    suspend operator fun invoke() =
        repository.commonApi.uploadFile(filepart = request)
}
