/*
 * Plain status enums for loading, fetching and request results, plus an empty UiState class.
 */
package app.network2

enum class FetchState { Loading, Finished }

enum class MatchFetchState { Loading, Finished }

enum class LoadState { Loading, Finished }

enum class ResultState { Success, Error }

enum class RequestStatus { Success, Error }

class UiState
